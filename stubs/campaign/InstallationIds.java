// Stand-in for Firebase In-App Messaging's InstallationIdResult: the installation id and token.
package campaign;

public class InstallationIds {
    public String id;
    public TokenResult tokenResult = new TokenResult();

    /** Firebase Installations' InstallationTokenResult. */
    public static class TokenResult {
        public String token;
    }
}
