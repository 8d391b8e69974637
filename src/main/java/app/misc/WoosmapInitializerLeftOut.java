// Left out of the build (build/left-out.txt): the first commit's lines that the built WoosmapInitializer.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// WoosmapInitializer.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 960aaef6,
// 60345975, dcc88c58, 9882d8c4.
package app.misc;
import config.AppConfig;
import logging.Logger3;
public final class WoosmapInitializer implements AppInfo {
    public final void applySettings() {
        WoosmapSettingsCore.privateKeyWoosmapAPI = AppConfig.woosmapWebKey.get();
        WoosmapSettingsCore.privateKeyGMPStatic = AppConfig.googlePrivateKey.get();
    }
    public final void initialize() {
        Logger3.logger.info("Initialize Woosmap");
        try {
            int companion = Result.b;
        } catch (Throwable e) {
            int companion = Result.b;
        }
    }
}
