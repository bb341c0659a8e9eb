/* Stand-in for the runtime library (see README): a component interface that remote callers can use. */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

public interface Poolable extends Remote
{
}
