/*
 * Exercises the builders of the inline-install request model. Missing required properties raise
 * IllegalStateException with a message naming each one, and null object setters throw
 * NullPointerException. toBuilder round-trips keep equality. The nested display config refuses to
 * build while both a bottom sheet and an engagement panel are set.
 */
package com.google.android.play.core.hsdp.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class HsdpModelTest {
    @Test
    public void builders() {
        assertEquals("Missing required properties: targetPackage autoTrigger",
                assertThrows(IllegalStateException.class,
                        () -> InlineInstallRequest.builder().build()).getMessage());
        assertThrows(NullPointerException.class,
                () -> InlineInstallRequest.builder().setTargetPackage(null));
        // Only callerHeightRatio is set, and 0f counts as set, so exactly the four other required
        // properties appear in the message.
        EngagementPanelDisplayConfig.Builder pb =
                EngagementPanelDisplayConfig.builder().setCallerHeightRatio(0f);
        assertEquals("Missing required properties: callerWidthRatio dismissThreshold"
                + " landscapeAnchoring cornerStyle",
                assertThrows(IllegalStateException.class, pb::autoBuild).getMessage());
        assertThrows(NullPointerException.class, () -> pb.setCornerStyle(null));
        EngagementPanelDisplayConfig panel = pb.setCallerWidthRatio(1f).setDismissThreshold(.5f)
                .setLandscapeAnchoring(LayoutGravity.END).setCornerStyle(CornerStyle.ROUNDED)
                .autoBuild();
        // toBuilder carries every field across, so rebuilding yields an equal object.
        assertEquals(panel, panel.toBuilder().autoBuild());

        InlineInstallsDisplayConfig.Builder cb = InlineInstallsDisplayConfig.builder()
                .setBottomSheet(BottomSheetDisplayConfig.builder().build()).setEngagementPanel(panel);
        // Both bottom sheet and engagement panel are set here, and build rejects that; clearing
        // the bottom sheet below lets the same builder succeed.
        assertThrows(IllegalStateException.class, cb::build);
        DeepLinkContext link = DeepLinkContext.builder()
                .setCallerAppContext(CallerAppContext.builder().build())
                .setTargetAppContext(TargetAppContext.builder().build()).build();
        InlineInstallRequest r = InlineInstallRequest.builder().setTargetPackage("p")
                .setAutoTrigger(false).setDisplayConfig(cb.setBottomSheet(null).build())
                .setDeepLinkContext(link).build();
        assertEquals(r, r.toBuilder().build());
        // The nested config keeps the very panel instance passed in, not a copy.
        assertSame(panel, r.displayConfig().engagementPanel());
    }
}
