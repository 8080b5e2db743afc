// Stands in for Open Source Physics' ResourceLoader: the program names its search paths but reads no resource.
package org.opensourcephysics.tools;

public class ResourceLoader {
  /** Nothing here is ever loaded from a search path, so none is kept */
  public static void addSearchPath(String path) {
  }
}
