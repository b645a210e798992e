// Stand-in for TransformersLayout (com.zaaach.transformerslayout; not served by any registry here): only the members this app calls.
package com.zaaach.transformerslayout;

/** The layout's settings (the app reads them through its own layout). */
public class TransformersOptions {
}
