// Stand-in for Thaumaturge.
package com.leclowndu93150.thaumaturge.api.aspect;

public record AspectInstance(String aspect, int amount) {
}
