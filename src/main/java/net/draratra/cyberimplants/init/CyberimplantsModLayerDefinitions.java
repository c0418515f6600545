/*
 * Empty holder class; it declares and registers nothing.
 */
package net.draratra.cyberimplants.init;

public class CyberimplantsModLayerDefinitions {
}
