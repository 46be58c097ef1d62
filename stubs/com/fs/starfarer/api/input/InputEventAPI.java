// Stand-in for com.fs.starfarer.api.input.InputEventAPI: a keyboard or mouse event; the host passes none.
package com.fs.starfarer.api.input;

public class InputEventAPI {
}
