package net.minecraft;

// Stand-in: Box
public interface class_238 {
    class_238 method_1014(double value);
}
