package helper.picker.area.listener;

/**
 * Called when the user has picked a district (and street) in the area picker.
 */
public interface AreaSelectListener {
    /**
     * cityName and displayedArea are display text; the two numbers identify the pick.
     */
    void onAreaSelected(int areaSysNo, int streetSysNo, String cityName, String displayedArea);
}
