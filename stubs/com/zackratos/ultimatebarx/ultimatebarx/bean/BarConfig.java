// Stand-in for UltimateBarX (com.zackratos.ultimatebarx; not served by any registry here): only the members this app calls.
package com.zackratos.ultimatebarx.ultimatebarx.bean;

/** How a system bar (status or navigation) looks: its colour, light or dark icons, whether content stays out of it. */
public class BarConfig {
    private boolean fitWindow;
    private boolean light;
    private int colorRes;
    private boolean transparent;

    public BarConfig fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    /** Light bar background: dark icons. */
    public BarConfig light(boolean light) {
        this.light = light;
        return this;
    }

    public BarConfig colorRes(int colorRes) {
        this.colorRes = colorRes;
        this.transparent = false;
        return this;
    }

    public BarConfig transparent() {
        this.transparent = true;
        this.colorRes = 0;
        return this;
    }

    public boolean getFitWindow() {
        return fitWindow;
    }

    public boolean getLight() {
        return light;
    }

    public int getColorRes() {
        return colorRes;
    }

    public boolean isTransparent() {
        return transparent;
    }
}
