// Stand-in for GMS ads' search request parcel, of which only the query is kept (SwitchingParcelCreator type 2).
package app.parcel;

import android.os.Parcelable;

public final class TokenHolder {
    public static final Parcelable.Creator<TokenHolder> CREATOR = new SwitchingParcelCreator(2);

    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
