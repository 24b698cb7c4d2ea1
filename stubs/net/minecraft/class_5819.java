package net.minecraft;

// Stand-in: Random
public interface class_5819 {
    float method_43057();
    int method_43048(int bound);
}
