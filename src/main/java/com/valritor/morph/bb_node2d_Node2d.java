/*
 * A node of the scene graph. Each frame, m_update runs every node's actions depth-first, and
 * m_draw2 walks the tree, passing each child its parent's screen top-left together with the mixed
 * colour and alpha. Positions are relative to the parent; m_toScene turns them into scene space by
 * walking up the parents, and m_containsPoint builds on that. Children are kept sorted by z-order
 * on insert. Any running action sets the director's invalidated flag, so that frame is redrawn.
 */
package com.valritor.morph;

import java.util.ArrayList;

/**
 * A node of the scene tree. Its position is that of its anchor point (default the centre) in its
 * parent's space, whose origin is the parent's top-left corner. Sizes are in screen pixels: a
 * resize carries the children along in proportion. Alpha and colour multiply down the tree;
 * children draw in z-order, equal orders in the order they were added.
 */
class bb_node2d_Node2d {
	float f_x=0;
	float f_y=0;
	float f_width=0;
	float f_height=0;
	/**
	 * The anchor is a share of the size: 0,0 is the top-left corner and 1,1 the bottom-right.
	 */
	float f_anchorX=0.5f;
	float f_anchorY=0.5f;
	float f_alpha=1.0f;
	/**
	 * Multiplied into the parent's colour when drawing; white leaves the parent's colour
	 * unchanged.
	 */
	int f_color=0xffffff;
	boolean f_visible=true;
	int f_zOrder=0;
	bb_node2d_Node2d f_parent=null;
	/**
	 * Kept sorted by ascending z-order, and drawn in this order, so later entries draw on top.
	 */
	ArrayList<bb_node2d_Node2d> f_children=new ArrayList<>();
	ArrayList<bb_action_Action> f_actions=new ArrayList<>();
	public bb_node2d_Node2d g_new(){
		return this;
	}
	public float m_x(){
		return f_x;
	}
	public float m_y(){
		return f_y;
	}
	public float m_width(){
		return f_width;
	}
	public float m_height(){
		return f_height;
	}
	public float m_centerY(){
		// The centre y whatever the anchor: y 100, anchor 0 and height 40 give 120.
		return f_y+(0.5f-f_anchorY)*f_height;
	}
	public float m_bottom(){
		return f_y+(1.0f-f_anchorY)*f_height;
	}
	public void m_setPosition(float t_x,float t_y){
		f_x=t_x;
		f_y=t_y;
	}
	public void m_setAnchorPoint(float t_x,float t_y){
		f_anchorX=t_x;
		f_anchorY=t_y;
	}
	public void m_setSize(float t_width,float t_height,boolean t_resizeChildren,boolean t_moveChildren){
		// A node of zero size gives no ratio, so its first size is only recorded. Later sizes
		// scale the children: going from 100 to 150 wide gives sx 1.5, moving a child at x 20 to x
		// 30.
		if(f_width>0 && f_height>0){
			float t_sx=t_width/f_width;
			float t_sy=t_height/f_height;
			for(bb_node2d_Node2d t_child:f_children){
				if(t_moveChildren){
					t_child.m_setPosition(t_child.f_x*t_sx,t_child.f_y*t_sy);
				}
				if(t_resizeChildren){
					// The recursion always scales and moves the grandchildren, whatever flags were
					// passed here.
					t_child.m_setSize(t_child.f_width*t_sx,t_child.f_height*t_sy,true,true);
				}
			}
		}
		f_width=t_width;
		f_height=t_height;
	}
	public void m_resizeBy2(float t_factor,boolean t_resizeChildren,boolean t_moveChildren){
		m_setSize(f_width*t_factor,f_height*t_factor,t_resizeChildren,t_moveChildren);
	}
	public void m_setAlpha(float t_alpha,boolean t_withChildren){
		// Only this node's value is stored; m_draw2 multiplies it down the tree, so children dim
		// with it.
		f_alpha=t_alpha;
	}
	public void m_setColor2(int t_color){
		f_color=t_color;
	}
	public boolean m_visible(){
		return f_visible;
	}
	public void m_visible2(boolean t_visible){
		f_visible=t_visible;
	}
	public bb_node2d_Node2d m_parent2(){
		return f_parent;
	}
	public void m_addChild(bb_node2d_Node2d t_child){
		m_addChild2(t_child,0);
	}
	public void m_addChild2(bb_node2d_Node2d t_child,int t_zOrder){
		t_child.f_parent=this;
		t_child.f_zOrder=t_zOrder;
		int t_i=f_children.size();
		// Scans back from the end only past higher orders, so a new child goes after every equal
		// one: with orders 0,1,1,3, a new 1 lands just before the 3.
		while(t_i>0 && f_children.get(t_i-1).f_zOrder>t_zOrder){
			t_i-=1;
		}
		f_children.add(t_i,t_child);
	}
	public void m_setZOrder(int t_zOrder){
		if(f_parent!=null){
			// Removed and reinserted so the parent's list stays sorted; a node without a parent
			// only records the order.
			f_parent.f_children.remove(this);
			f_parent.m_addChild2(this,t_zOrder);
		}
		f_zOrder=t_zOrder;
	}
	public bb_scene_Scene m_scene(){
		bb_node2d_Node2d t_node=this;
		while(t_node.f_parent!=null){
			t_node=t_node.f_parent;
		}
		// Null when the root is not a Scene, as for a node not yet attached.
		return t_node instanceof bb_scene_Scene ? (bb_scene_Scene)t_node : null;
	}
	/**
	 * A point of this node's space (origin at its top-left corner) in the scene's space.
	 */
	public bb_geometry_Point m_toScene(float t_x,float t_y){
		// Shifts from the anchor to the top-left, then adds the local point: x 50, anchor 0.5 and
		// width 40 put the left edge at 30.
		float t_px=f_x-f_anchorX*f_width+t_x;
		float t_py=f_y-f_anchorY*f_height+t_y;
		if(f_parent==null){
			return new bb_geometry_Point().g_new(t_px,t_py);
		}
		return f_parent.m_toScene(t_px,t_py);
	}
	public bb_geometry_Point m_toLocal(float t_x,float t_y){
		// The inverse of m_toScene: subtracting the node's scene origin is enough, since sizes are
		// already in screen pixels.
		bb_geometry_Point t_origin=m_toScene(0.0f,0.0f);
		return new bb_geometry_Point().g_new(t_x-t_origin.f_x,t_y-t_origin.f_y);
	}
	public boolean m_containsPoint(float t_x,float t_y){
		bb_geometry_Point t_p=m_toLocal(t_x,t_y);
		// Points on the edges count as inside.
		return t_p.f_x>=0 && t_p.f_y>=0 && t_p.f_x<=f_width && t_p.f_y<=f_height;
	}
	/**
	 * A node moves to one place at a time: a new straight move drops the move and the scale under
	 * way, so that only the last one arrives and sets the size.
	 */
	public void m_addAction(bb_action_Action t_action){
		if(t_action instanceof bb_move_MoveToAction){
			// Tween moves and fades stay and keep running alongside the new move.
			f_actions.removeIf(t_a->t_a instanceof bb_move_MoveToAction || t_a instanceof bb_scale_ScaleAction);
		}
		f_actions.add(t_action);
	}
	public void m_removeAction(bb_action_Action t_action){
		f_actions.remove(t_action);
	}
	public void m_removeAllActions(){
		f_actions.clear();
	}
	/**
	 * Runs this node's actions, then its children's. An action that ends is removed and reports
	 * to its callback; one removed by another's callback does not run.
	 */
	public void m_update(int t_ms){
		// Iterates over a copy, so callbacks may add or remove actions. contains skips actions
		// removed meanwhile, and actions added now first run next frame.
		for(bb_action_Action t_action:new ArrayList<>(f_actions)){
			if(f_actions.contains(t_action)){
				// Any live action forces a redraw, including on its last step.
				bb_director.bb_director_invalidated=true;
				if(t_action.m_update(t_ms)){
					f_actions.remove(t_action);
					if(t_action.f_callback!=null){
						t_action.f_callback.m_onActionComplete(t_action,this);
					}
				}
			}
		}
		// The copy lets an update add or remove children without disturbing this loop.
		for(bb_node2d_Node2d t_child:new ArrayList<>(f_children)){
			t_child.m_update(t_ms);
		}
	}
	/**
	 * Draws this node and its children; t_left and t_top are the parent's top-left on screen.
	 */
	public void m_draw2(float t_left,float t_top,int t_color,float t_alpha){
		float t_a=t_alpha*f_alpha;
		// An invisible or fully transparent node skips its whole subtree.
		if(!f_visible || t_a<=0){
			return;
		}
		int t_c=0;
		for(int t_shift=0;t_shift<=16;t_shift+=8){
			// Channel product over 255: parent 0xff8000 with child 0x80ffff gives 0x808000.
			t_c|=(((t_color>>t_shift)&255)*((f_color>>t_shift)&255)/255)<<t_shift;
		}
		float t_l=t_left+f_x-f_anchorX*f_width;
		float t_t=t_top+f_y-f_anchorY*f_height;
		// Colour and alpha are set before m_drawSelf, so subclasses draw with them.
		bb_graphics.bb_graphics_SetColor2(t_c);
		bb_graphics.bb_graphics_SetAlpha(t_a);
		m_drawSelf(t_l,t_t);
		// Children are placed from this node's top-left, with the already-mixed colour and alpha.
		for(bb_node2d_Node2d t_child:new ArrayList<>(f_children)){
			t_child.m_draw2(t_l,t_t,t_c,t_a);
		}
	}
	/**
	 * Draws nothing; drawing nodes override it.
	 */
	public void m_drawSelf(float t_left,float t_top){
	}
}
