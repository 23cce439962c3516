/*
 * Builds NewHomeCommonDataEntity objects from a node type and a JSON config and checks which row
 * type getItemType gives. Known card names map to their own numbers, a BANNER type overrides the
 * name, and an empty type still uses the name.
 */
package com.pelnotor.nicaifu.ui.newhome;

import static org.junit.Assert.assertEquals;

import com.pelnotor.nicaifu.ui.newhome.data.NewHomeCommonDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which home row a CMS node becomes: by its card name, except that a BANNER node is always a banner. */
@RunWith(RobolectricTestRunner.class)
public class CmsItemTypeTest {
    private static int type(String type, String config) {
        NewHomeCommonDataEntity e = new NewHomeCommonDataEntity();
        e.setType(type);
        e.setConfig(config);
        return e.getItemType();
    }

    @Test
    public void cardNamesPickTheirRowsAndBannerNodesWin() {
        assertEquals(1, type("CARD", "{\"name\":\"通栏banner\"}"));
        assertEquals(7, type("CARD", "{\"name\":\"产品推荐分组\"}"));
        assertEquals(12, type("CARD", "{\"name\":\"简报卡片\"}"));
        assertEquals(14, type("", "{\"name\":\"logo\"}"));
        assertEquals(8, type("BANNER", "{\"name\":\"简报卡片\"}"));
        // An unknown card name and a config with no name both fall to row type 0.
        assertEquals(0, type("CARD", "{\"name\":\"未知卡片\"}"));
        assertEquals(0, type("CARD", "{}"));
    }
}
