package com.android.benlai.react.loader;

/** The key a React Native screen keeps its root view under in ReactViewCache. */
public interface ReactScreenKey {
}
