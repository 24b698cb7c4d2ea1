package net.minecraft;

// Stand-in: ResourceType
public enum class_3264 { field_14188 }
