// Stands in for Monkey X's mojo App class: the launcher activity drives its On... methods.
package com.valritor.morph;

class bb_app_App {
	public bb_app_App g_new() {
		bb_app.g_app=this;
		return this;
	}
	public int m_OnCreate() {
		return 0;
	}
	public int m_OnUpdate() {
		return 0;
	}
	public int m_OnRender() {
		return 0;
	}
	public int m_OnSuspend() {
		return 0;
	}
	public int m_OnResume() {
		return 0;
	}
	public int m_OnDestroy() {
		return 0;
	}
}
