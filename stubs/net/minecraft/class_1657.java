package net.minecraft;

// Stand-in: PlayerEntity
public interface class_1657 extends class_1297 {
    void method_7353(class_2561 message, boolean overlay);
}
