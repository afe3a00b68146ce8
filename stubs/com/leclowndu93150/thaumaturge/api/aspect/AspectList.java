// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.api.aspect;

import java.util.List;

public record AspectList(List<AspectInstance> entries) {

    public boolean isEmpty() {
        return entries.isEmpty();
    }
}
