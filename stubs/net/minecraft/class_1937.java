package net.minecraft;

import java.util.List;

// Stand-in: World
public interface class_1937 {
    boolean method_8608();
    class_5819 method_8409();
    long method_8510();
    long method_8532();
    class_2874 method_8597();
    boolean method_8419();
    <T> List<T> method_18467(Class<T> type, class_238 box);
}
