// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public NBTTagCompound func_74775_l(String key)
    {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type)
    {
        // Type ignored; Minecraft returns empty on an element type mismatch.
        Object tag = tags.get(key);
        return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
    }

    public void func_74782_a(String key, NBTBase value)
    {
        tags.put(key, value);
    }

    public void func_74778_a(String key, String value)
    {
        tags.put(key, value);
    }

    public void func_74774_a(String key, byte value)
    {
        tags.put(key, value);
    }

    public void func_74777_a(String key, short value)
    {
        tags.put(key, value);
    }

    public void func_74768_a(String key, int value)
    {
        tags.put(key, value);
    }

    public void func_74757_a(String key, boolean value)
    {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, tag) -> copy.tags.put(key, tag instanceof NBTBase ? ((NBTBase) tag).func_74737_b() : tag));
        return copy;
    }

    @Override
    public String toString()
    {
        // Map form, key=value; Minecraft writes key:value with type suffixes such as 2b.
        return tags.toString();
    }
}
