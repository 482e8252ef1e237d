// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

public class BlockPos
{
    private final String place;

    public BlockPos(double x, double y, double z)
    {
        // Minecraft prints BlockPos{x=1, y=0, z=0}.
        place = "(" + (int) Math.floor(x) + ", " + (int) Math.floor(y) + ", " + (int) Math.floor(z) + ")";
    }

    @Override
    public String toString()
    {
        return place;
    }
}
