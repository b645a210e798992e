// Stand-in for the jaaksi pickerview library (not served by any registry here): only the members this app calls.
package org.jaaksi.pickerview.dataset;

import java.util.List;

/** An entry of a linked option picker: its text, its value and the entries under it. */
public interface OptionDataSet {
    CharSequence getCharSequence();

    List<? extends OptionDataSet> getSubs();

    String getValue();
}
