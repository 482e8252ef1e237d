// Stand-in for Forge's VillagerRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class VillagerRegistry
{
    private static final Map<Integer, VillagerProfession> PROFESSIONS = new HashMap<>();

    public static VillagerProfession getById(int id)
    {
        // Unknown ids get a new profession, unlike Forge.
        return PROFESSIONS.computeIfAbsent(id, key -> new VillagerProfession());
    }

    public static class VillagerProfession
    {
    }
}
