/*
 * A particle effect node. m_update first runs the node's actions and children, then ages every
 * live particle. While emitting, it turns the emission rate into whole particles through the
 * f_toEmit accumulator, until f_maxEmittedParticles have been sent. Dead particles, those with
 * life 0 or less, are reused before new ones are made; m_cacheParticles makes spares ahead of
 * time. Particle positions are relative to the emitter, so moving the emitter carries particles
 * already out.
 */
package com.valritor.morph;

import java.util.ArrayList;

/**
 * A node of no size that sends out image particles from its position: each flies off at its own
 * speed and direction, turns, grows and fades, and dies at the end of its life or when its size
 * or alpha reaches 0. Every "value, variance" pair gives value plus or minus up to variance.
 */
class bb_particles_Emitter extends bb_node2d_Node2d {
	static class Particle {
		float f_x,f_y,f_vx,f_vy,f_angle,f_spin,f_size,f_alpha,f_fade,f_life;
	}
	bb_graphics_Image f_image=null;
	ArrayList<Particle> f_particles=new ArrayList<>();
	/**
	 * Each value has its variance; rate is in particles a second, speed in pixels a second, fade
	 * in alpha a second, life and lifespan in seconds, and growth in pixels of size a second.
	 */
	float f_size=0,f_sizeVar=0,f_fadeRate=0,f_fadeVar=0,f_rate=0,f_rateVar=0,f_speed=0,f_speedVar=0;
	float f_spin=0,f_spinVar=0,f_growth=0,f_life=0,f_lifeVar=0,f_toEmit=0;
	/**
	 * Emission stops when f_emittedParticleCount reaches this value; nothing in this class resets
	 * the count.
	 */
	int f_maxEmittedParticles=0;
	int f_emittedParticleCount=0;
	/**
	 * Set by the caller to start emitting; m_update clears it once the maximum is reached.
	 */
	boolean f_emitting=false;
	/**
	 * Directions spread around 0 degrees, the +x direction, and positive angles point down the
	 * screen; a variance of 0 sends every particle along +x.
	 */
	float f_emissionAngleVar=0;
	float f_particleAngleVar=0;
	public bb_particles_Emitter g_new(bb_graphics_Image t_image,Object t_unused,Object t_unused2){
		super.g_new();
		f_image=t_image;
		return this;
	}
	static float g_vary(float t_value,float t_var){
		// Subtracts var, then adds Rnd3 of twice var, so with size 10 and variance 2 the result
		// ranges around 8 to 12.
		return t_value-t_var+bb_random.bb_random_Rnd3(2.0f*t_var);
	}
	public void m_setParticleSize(float t_size,float t_var){
		f_size=t_size;
		f_sizeVar=t_var;
	}
	public void m_setFadeRate(float t_rate,float t_var){
		f_fadeRate=t_rate;
		f_fadeVar=t_var;
	}
	public void m_setEmissionRate(float t_rate,float t_var){
		f_rate=t_rate;
		f_rateVar=t_var;
	}
	public void m_setParticleSpeed(float t_speed,float t_var){
		f_speed=t_speed;
		f_speedVar=t_var;
	}
	public void m_setParticleAngularVelocity(float t_spin,float t_var){
		f_spin=t_spin;
		f_spinVar=t_var;
	}
	public void m_setParticleGrowthRate2(float t_growth){
		f_growth=t_growth;
	}
	public void m_setParticleLifespan(float t_life,float t_var){
		f_life=t_life;
		f_lifeVar=t_var;
	}
	public void m_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i++){
			f_particles.add(new Particle());
		}
	}
	void m_emit(){
		Particle t_p=null;
		for(Particle t_q:f_particles){
			// The first dead particle is reused; cached particles start with life 0, so they are
			// taken before new ones are made.
			if(t_q.f_life<=0){
				t_p=t_q;
				break;
			}
		}
		if(t_p==null){
			t_p=new Particle();
			f_particles.add(t_p);
		}
		double t_dir=Math.toRadians(g_vary(0.0f,f_emissionAngleVar));
		float t_speed=g_vary(f_speed,f_speedVar);
		t_p.f_x=0;
		t_p.f_y=0;
		t_p.f_vx=t_speed*(float)Math.cos(t_dir);
		t_p.f_vy=t_speed*(float)Math.sin(t_dir);
		t_p.f_angle=g_vary(0.0f,f_particleAngleVar);
		t_p.f_spin=g_vary(f_spin,f_spinVar);
		t_p.f_size=g_vary(f_size,f_sizeVar);
		t_p.f_alpha=1.0f;
		t_p.f_fade=g_vary(f_fadeRate,f_fadeVar);
		// A drawn life of 0 or less leaves the slot dead at once, so it is neither aged nor drawn.
		t_p.f_life=g_vary(f_life,f_lifeVar);
		bb_director.bb_director_invalidated=true;
	}
	public void m_update(int t_ms){
		super.m_update(t_ms);
		float t_s=t_ms/1000.0f;
		// Every particle is checked each frame; only live ones age and keep the redraw flag set.
		for(Particle t_p:f_particles){
			if(t_p.f_life>0){
				bb_director.bb_director_invalidated=true;
				t_p.f_life-=t_s;
				t_p.f_x+=t_p.f_vx*t_s;
				t_p.f_y+=t_p.f_vy*t_s;
				t_p.f_angle+=t_p.f_spin*t_s;
				t_p.f_size+=f_growth*t_s;
				t_p.f_alpha+=t_p.f_fade*t_s;
				// Size or alpha can end a particle before its life runs out: size 4 with growth -8
				// a second is gone after 0.5 s.
				if(t_p.f_size<=0 || t_p.f_alpha<=0){
					t_p.f_life=0;
				}
			}
		}
		if(f_emitting){
			// Fractions carry over: a rate of 30 at 16 ms adds 0.48, so a particle comes out about
			// every other frame.
			f_toEmit+=g_vary(f_rate,f_rateVar)*t_s;
			while(f_toEmit>=1 && f_emittedParticleCount<f_maxEmittedParticles){
				f_toEmit-=1;
				f_emittedParticleCount+=1;
				m_emit();
			}
			if(f_emittedParticleCount>=f_maxEmittedParticles){
				f_emitting=false;
				// Cleared so no leftover fraction carries into a later emission.
				f_toEmit=0;
			}
		}
	}
	public void m_drawSelf(float t_left,float t_top){
		// This is the alpha m_draw2 set for this node; each particle's own alpha multiplies into
		// it.
		float t_alpha=bb_graphics.g_alpha;
		for(Particle t_p:f_particles){
			if(t_p.f_life>0){
				bb_graphics.bb_graphics_SetAlpha(t_p.f_alpha*t_alpha);
				// Scales the image so its width and height equal the particle size, placed from
				// the emitter's top-left, which for a sizeless node is its position.
				bb_graphics.bb_graphics_DrawImage2(f_image,t_left+t_p.f_x,t_top+t_p.f_y,t_p.f_angle,t_p.f_size/f_image.m_Width(),t_p.f_size/f_image.m_Height(),0);
			}
		}
	}
}
