/* Stand-in for the Tencent IM SDK (5.x legacy TIM API); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid(0), Text(1), Custom(4), GroupTips(6), GroupSystem(9);

    private final int value;

    TIMElemType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
