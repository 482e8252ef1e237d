// Stand-in for Minecraft's SoundEvent.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent
{
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();
    private final ResourceLocation name;

    public SoundEvent(String name)
    {
        this.name = new ResourceLocation(name);
        // Registers itself; Minecraft's constructor does not.
        field_187505_a.func_82595_a(this.name, this);
    }

    @Override
    public String toString()
    {
        return name.toString();
    }
}
