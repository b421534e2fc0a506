/*
 * Lists four constants that name the purpose of an overlay on an ad; they carry no behavior.
 */
package unnamed;

public enum AdOverlayPurpose {
   VIDEO_CONTROLS,
   CLOSE_AD,
   NOT_VISIBLE,
   OTHER;

   AdOverlayPurpose() {}
}
