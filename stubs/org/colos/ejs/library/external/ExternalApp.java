// Stands in for EJS's ExternalApp, the link to an external application such as Matlab; this program is linked to none.
package org.colos.ejs.library.external;

public class ExternalApp {
  /** No external application holds initial conditions here, so there are none to reset */
  public void resetIC() {
  }
}
