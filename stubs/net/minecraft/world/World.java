// Stand-in for Minecraft's World: a played sound is printed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World
{
    public boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();

    public boolean func_72838_d(Entity entity)
    {
        return field_72996_f.add(entity);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
        // Only printed; Minecraft hands the sound to the world's listeners.
        System.out.println("Sound " + sound + " at " + pos);
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
        func_184133_a(player, new BlockPos(x, y, z), sound, category, volume, pitch);
    }
}
