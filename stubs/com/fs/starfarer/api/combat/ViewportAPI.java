// Stand-in for com.fs.starfarer.api.combat.ViewportAPI: the camera passed to render calls; nothing is read from it.
package com.fs.starfarer.api.combat;

public class ViewportAPI {
}
