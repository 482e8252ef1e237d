// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event
{
    public static class EntityInteract extends PlayerInteractEvent
    {
        private final EntityPlayer player;
        private final Entity target;

        /**
         * Takes no hand, unlike Forge's, which also takes and reports an EnumHand.
         */
        public EntityInteract(EntityPlayer player, Entity target)
        {
            this.player = player;
            this.target = target;
        }

        public EntityPlayer getEntityPlayer()
        {
            return player;
        }

        public Entity getTarget()
        {
            return target;
        }
    }
}
