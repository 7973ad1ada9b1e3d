/*
 * Block item for the given block that overrides method_7886 to return true for every stack,
 * whatever the stack holds.
 */
package jalvilia.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;

public class VirusBlockSpreadItem extends class_1747 {

    public VirusBlockSpreadItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
