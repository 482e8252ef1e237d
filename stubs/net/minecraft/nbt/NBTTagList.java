// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag)
    {
        // Any tag is added; Minecraft skips mismatched types.
        tags.add(tag);
    }

    @Override
    public NBTTagList func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        tags.forEach(tag -> copy.tags.add(tag.func_74737_b()));
        return copy;
    }

    @Override
    public String toString()
    {
        return tags.toString();
    }
}
