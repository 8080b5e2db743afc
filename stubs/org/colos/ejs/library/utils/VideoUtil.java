// Stands in for EJS's VideoUtil: the video tool is not loaded here (OSPRuntime.loadVideoTool), so it offers nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
