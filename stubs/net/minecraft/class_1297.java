package net.minecraft;

// Stand-in: Entity
public interface class_1297 {
    class_238 method_5829();
    class_2561 method_5477();
    class_1937 method_37908();
}
