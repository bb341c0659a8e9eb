/* Stand-in for the runtime library (see README): something whose resources dispose() frees. */
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
