package jalvilia.block;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import jalvilia.VirusBlockSpread;
import jalvilia.block.entity.VirusBlockSpreadBlockEntity;

/**
 * The spreading block: each one carries a VirusBlockSpreadBlockEntity, which the world ticks
 * through the ticker given here.
 */
public class VirusBlockSpreadBlock extends class_2248 implements class_2343 {

    public VirusBlockSpreadBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new VirusBlockSpreadBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only this mod's block entity type ticks; any other type gets no ticker.
        if (type != VirusBlockSpread.VIRUS_BLOCK_SPREAD_BLOCK_ENTITY_TYPE) return null;
        return (class_5558<T>) (class_5558<VirusBlockSpreadBlockEntity>) VirusBlockSpreadBlockEntity::tick;
    }
}
