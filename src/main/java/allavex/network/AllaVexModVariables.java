package allavex.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class AllaVexModVariables {

    /**
     * The level's saved data; it holds the radiation switch that /radon, /radoff and the activator
     * change.
     */
    public static class MapVariables extends SavedData {
        public boolean radiationEnabled = false;

        public static MapVariables load(CompoundTag tag) {
            MapVariables data = new MapVariables();
            // A tag without the key reads false, so a level with no saved flag starts with
            // radiation off.
            data.radiationEnabled = tag.m_128471_("radiationEnabled");
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            tag.m_128379_("radiationEnabled", radiationEnabled);
            return tag;
        }

        /**
         * Marks the data dirty so that it is saved with the level.
         */
        public void syncData(ServerLevel level) {
            // A change to radiationEnabled that skips this call may not be written, and is then
            // lost on reload.
            this.m_77762_();
        }

        public static MapVariables get(ServerLevel level) {
            // The name keys the saved file, so renaming it loses flags already saved.
            return level.m_8895_().m_164861_(MapVariables::load, MapVariables::new, "xray_radiation_mapvars");
        }
    }
}
