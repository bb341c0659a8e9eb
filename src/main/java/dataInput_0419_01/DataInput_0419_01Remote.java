package dataInput_0419_01;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * Poolable interface of the component.
 */
public interface DataInput_0419_01Remote
    extends Poolable
{
    /**
     *
     * Provides the interface for calling the <code>dataInput_0419_01</code> 
     * M-function.
     *
     *
     * @param nargout Number of outputs to return.
     * @return Array of length nargout containing the function outputs.
     * @param varargin Array containing inputs. Number of inputs (nargin) is
     * determined by the length of this array.
     */
    public Object[] dataInput_0419_01(int nargout, Object... varargin) throws RemoteException;

    /**
     * Frees resources held by this instance.
     */
    public void dispose() throws RemoteException;
}
