/*
 * Parse-tree node for an encoding value that wraps one base64 token and keeps the token's parent
 * link in step with its field.
 */
package fr.telrenex.utils.vcalendar.parse.node;

import fr.telrenex.utils.vcalendar.parse.analysis.Analysis;

@SuppressWarnings("nls")
public final class ABase64Pencodingval extends PPencodingval
{
    private TBase64 _base64_;

    public ABase64Pencodingval()
    {
        // Constructor
    }

    public ABase64Pencodingval(
        @SuppressWarnings("hiding") TBase64 _base64_)
    {
        // Constructor
        setBase64(_base64_);

    }

    @Override
    public Object clone()
    {
        // The clone goes through the one-argument constructor, whose setter makes the new node the
        // parent of the copied token.
        return new ABase64Pencodingval(
            (TBase64) cloneNode(this._base64_));
    }

    /**
     * Applying needs an Analysis switch; any other Switch makes the cast throw ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseABase64Pencodingval(this);
    }

    public TBase64 getBase64()
    {
        return this._base64_;
    }

    /**
     * Steps run in order: release the old token, unlink the new one from its earlier parent, then
     * adopt it; passing null just empties the field.
     */
    public void setBase64(TBase64 node)
    {
        if(this._base64_ != null)
        {
            this._base64_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._base64_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._base64_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._base64_ == child)
        {
            this._base64_ = null;
            return;
        }

    }

    /**
     * Only the held token is replaced, via setBase64 so parent links follow; a newChild of another
     * type makes the cast throw.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._base64_ == oldChild)
        {
            setBase64((TBase64) newChild);
            return;
        }

    }

}
