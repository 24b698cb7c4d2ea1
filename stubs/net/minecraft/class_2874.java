package net.minecraft;

// Stand-in: DimensionType
public record class_2874(boolean comp_642) {}
