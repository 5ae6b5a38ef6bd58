// Stand-in for the engine library's ad provider names: only the one the AdMob native loader reports.
package engine.app.enginev4;

public enum AdsEnum {
    ADS_ADMOB_MEDIATION
}
