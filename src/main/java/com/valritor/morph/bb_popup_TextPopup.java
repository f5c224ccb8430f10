/*
 * Builds a message popup whose text sits under the header and which any touch dismisses.
 */
package com.valritor.morph;

/**
 * A header and a text; a tap anywhere closes it and reports 0.
 */
class bb_popup_TextPopup extends bb_popup_Popup{
	/**
	 * Text size as a fraction of the popup's height. It must be stored before m_setMsg runs, or
	 * the text would be sized with 0.
	 */
	float f_textScale=0;
	public bb_popup_TextPopup g_new(float t_w,float t_h,String t_header,String t_text,bb_popup_IDialogCallback t_callback,float t_textScale){
		super.g_new(t_w,t_h,t_header,t_callback);
		f_textScale=t_textScale;
		this.m_setMsg(t_header,t_text);
		return this;
	}
	public void m_setMsg(String t_header,String t_text){
		this.m_setHeader(t_header);
		// The text band runs from 0.2 to 0.95 of the height.
		this.m_setText(t_text,0.2f*this.m_height(),0.95f*this.m_height(),f_textScale*this.m_height());
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0){
			this.m_close(0);
		}
		// Returning true on every frame, touched or not, means no input passes through while this
		// popup takes it.
		return true;
	}
}
