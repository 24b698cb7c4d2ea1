package net.minecraft;

// Stand-in: Hand
public enum class_1268 { field_5808 }
