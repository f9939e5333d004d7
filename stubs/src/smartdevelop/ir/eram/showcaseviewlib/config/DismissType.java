// Stand-in for GuideView's DismissType (smartdevelop.ir.eram.showcaseviewlib, not served here): what touch closes a guide.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** A touch anywhere on the screen. */
    anywhere
}
