// Stand-in for GMS' resolve account request parcel (SwitchingParcelCreator type 21).
package service;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountInfo {
    public final int version;
    public final Account account;
    public final int code;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountInfo(int version, Account account, int code, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.code = code;
        this.googleSignInAccount = googleSignInAccount;
    }
}
