// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item
{
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    private final ResourceLocation name;

    public Item(String name)
    {
        this.name = new ResourceLocation(name);
        // Registers itself; Minecraft's constructor does not.
        field_150901_e.func_82595_a(this.name, this);
    }

    @Override
    public String toString()
    {
        return name.toString();
    }
}
