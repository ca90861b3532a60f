// Stand-in for AndroidPicker's AddressEntity: a named region (its text on a wheel is the name).
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private final String name;

    AddressEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
