/*
 * Final ViewComponent subclass with an empty body, adding nothing it inherits.
 */
package view;

import base.ViewComponent;

public final class ViewBounds extends ViewComponent {
}
