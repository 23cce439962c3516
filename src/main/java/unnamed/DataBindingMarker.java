/*
 * Empty class carrying the data binding build-info annotation, with no members.
 */
package unnamed;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingMarker {
}
