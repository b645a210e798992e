// Stand-in for MagicIndicator (net.lucode.hackware; not served by any registry here): only the members this app calls.
package net.lucode.hackware.magicindicator;

/** What a MagicIndicator shows: it follows the pager's scrolling. */
public interface IPagerNavigator {
    /**
     * The library's interface also has onDetachFromMagicIndicator(), which this stub lacks.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void notifyDataSetChanged();
}
