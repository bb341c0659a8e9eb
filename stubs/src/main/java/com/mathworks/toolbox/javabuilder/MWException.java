/* Stand-in for the runtime library (see README): a failure of the runtime or of the function. */
package com.mathworks.toolbox.javabuilder;

import java.rmi.RemoteException;

/** A RemoteException, so that the component's methods fit its remote interface. */
public class MWException extends RemoteException
{
    public MWException(String message)
    {
        super(message);
    }
}
