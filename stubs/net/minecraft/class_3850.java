package net.minecraft;

// Stand-in: VillagerData
public interface class_3850 {
    String method_16924();
}
