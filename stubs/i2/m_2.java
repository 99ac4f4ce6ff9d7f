// Stand-in for Firebase Crashlytics' SettingsProvider (minified name).
package i2;

public class m_2 {
}
