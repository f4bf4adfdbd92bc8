// Stand-in for the EJS library's VideoUtil: no video tool here, and no member of it is called.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
